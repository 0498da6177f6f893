package alvatec;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Two equal coaxial loops seen from the side; the first carries i(t)=I0 sin(2 pi f t).
 */
public class MiCanvas extends Canvas {
  static final double MU0=4e-7*Math.PI;
  /** In the order of the applet's list, which hands over only the index. */
  final double[] escalas={0.1,0.2,0.25,1.0/3.0,0.5,1.0,2.0};
  Image imagen;
  boolean bEmpezado=false;
  boolean bVector;
  int frecuencia;
  double intensidad, distancia, radio, escala, mutua, t;

  public MiCanvas(AcopladoApplet applet) {
    setBackground(Color.white);
  }
  /** Distance and radius in cm; kept in m. */
  void setNuevo(int frecuencia,double intensidad,double distancia,double radio,int escala,boolean bVector) {
    this.frecuencia=frecuencia;
    this.intensidad=intensidad;
    this.distancia=distancia/100.0;
    this.radio=radio/100.0;
    this.escala=escalas[escala];
    this.bVector=bVector;
    mutua=mutua(this.radio,this.distancia);
    t=0.0;
    bEmpezado=true;
    repaint();
  }
  void setVector(boolean bVector) {
    this.bVector=bVector;
    repaint();
  }
  void paso() {
    t+=1.0/(40.0*frecuencia);
    repaint();
  }
  /** Mutual inductance (H) of two coaxial loops of radius a, d apart. */
  static double mutua(double a,double d) {
    double k=Math.sqrt(4*a*a/(4*a*a+d*d));
    return MU0*a*((2/k-k)*Eliptica.primera(Math.PI/2,k)-2/k*Eliptica.segunda(Math.PI/2,k));
  }
  /** Axial and radial field (T) of a loop of radius a with current i, at rho>0 from its axis, z from its plane. */
  static double[] campo(double a,double i,double rho,double z) {
    double s=(a+rho)*(a+rho)+z*z, q=(a-rho)*(a-rho)+z*z;
    double k=Math.sqrt(4*a*rho/s);
    double kk=Eliptica.primera(Math.PI/2,k), ee=Eliptica.segunda(Math.PI/2,k);
    double c=MU0*i/(2*Math.PI*Math.sqrt(s));
    return new double[]{c*(kk+(a*a-rho*rho-z*z)/q*ee), c*z/rho*((a*a+rho*rho+z*z)/q*ee-kk)};
  }
  public void update(Graphics g) {
    paint(g);
  }
  public void paint(Graphics g) {
    Dimension d=getSize();
    if(imagen==null||imagen.getWidth(this)!=d.width||imagen.getHeight(this)!=d.height){
      imagen=createImage(d.width,d.height);
    }
    Graphics gi=imagen.getGraphics();
    gi.setColor(getBackground());
    gi.fillRect(0,0,d.width,d.height);
    if(bEmpezado) dibuja(gi,d);
    gi.dispose();
    g.drawImage(imagen,0,0,this);
  }
  void dibuja(Graphics g,Dimension d) {
    double w=2*Math.PI*frecuencia, i=intensidad*Math.sin(w*t);
    // Pixels per metre: 14 cm across, 10 cm down below the two text lines.
    double c=100*Math.min(d.width/14.0,(d.height-40)/10.0);
    int yc=40+(d.height-40)/2, x1=(int)(d.width/2-c*distancia/2), x2=(int)(x1+c*distancia), r=(int)(c*radio);
    g.setColor(Color.black);
    g.drawLine(0,yc,d.width,yc);
    g.drawString("t = "+dos(t*1e3)+" ms    i = "+dos(i)+" A",10,15);
    g.drawString("M = "+dos(mutua*1e9)+" nH    e = "+dos(-w*mutua*intensidad*Math.cos(w*t)*1e6)+" \u00b5V",10,30);
    g.setColor(Color.red);
    g.drawOval(x1-r/4,yc-r,r/2,2*r);
    g.setColor(Color.blue);
    g.drawOval(x2-r/4,yc-r,r/2,2*r);
    if(!bVector) return;
    // The field of the first loop across the second: a pixel is a tenth of a microtesla at scale 1.
    g.setColor(Color.magenta);
    for(int j=0;j<8;j++){
      double rho=radio*(2*j-7)/8.0;
      double[] b=campo(radio,i,Math.abs(rho),distancia);
      int y=yc-(int)(c*rho);
      g.fillOval(x2-2,y-2,4,4);
      g.drawLine(x2,y,x2+(int)(1e7*escala*b[0]),y-(int)(1e7*escala*b[1]*Math.signum(rho)));
    }
  }
  static String dos(double x) {
    return ""+Math.round(x*100)/100.0;
  }
}
