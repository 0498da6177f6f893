/*
 * Runs the applet in a visible Frame with stubbed page parameters and checks its start state, the
 * start, pause and step buttons, the field vectors and scale, text validation and the physics
 * formulas. Each button press is followed by a 300 ms sleep so the animation thread can step; the
 * frame is disposed after every test.
 */
package alvatec;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Test;

public class AcopladoAppletTest {
  Frame marco=new Frame();

  /** The page's parameters, as the host hands them to jbInit. */
  AcopladoApplet arranca(final String ancho) {
    AcopladoApplet applet=new AcopladoApplet(){
      public String getParameter(String nombre){
        // Every parameter except WIDTH reads as 360; a null WIDTH is how arranque checks that the
        // applet then adds no components.
        return "WIDTH".equals(nombre)?ancho:"360";
      }
    };
    applet.init();
    marco.add(applet);
    marco.setSize(600,420);
    marco.setVisible(true);
    return applet;
  }
  @After public void cierra() {
    marco.dispose();
  }
  void pulsa(Button b) throws Exception {
    // dispatchEvent runs the listener on this thread; the sleep lets the animation thread take a
    // few 50 ms steps.
    b.dispatchEvent(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,b.getLabel()));
    Thread.sleep(300);
  }
  void vectores(AcopladoApplet applet,boolean b) {
    applet.chkVectores.setState(b);
    // setState fires no item event, so the applet's listener is called by hand.
    applet.chkVectores.getItemListeners()[0].itemStateChanged(new ItemEvent(applet.chkVectores,ItemEvent.ITEM_STATE_CHANGED,"",b?ItemEvent.SELECTED:ItemEvent.DESELECTED));
  }
  /** Pixels of the field vectors' colour on the canvas. */
  int magenta(AcopladoApplet applet) {
    BufferedImage img=new BufferedImage(applet.canvas.getWidth(),applet.canvas.getHeight(),BufferedImage.TYPE_INT_RGB);
    applet.canvas.paint(img.getGraphics());
    int n=0;
    // getRGB returns ARGB, so 0xffff00ff is opaque magenta, the vectors' colour.
    for(int x=0;x<img.getWidth();x++) for(int y=0;y<img.getHeight();y++) if(img.getRGB(x,y)==0xffff00ff) n++;
    return n;
  }

  @Test public void arranque() {
    AcopladoApplet applet=arranca("560");
    assertEquals("50",applet.textFrecuencia.getText());
    assertEquals("1/2",applet.chEscalas.getSelectedItem());
    assertTrue(applet.chkVectores.getState());
    assertFalse(applet.btnPausa.isEnabled()||applet.btnPaso.isEnabled());
    assertTrue(applet.getAppletInfo().startsWith("(C)"));
    assertEquals(0,arranca(null).getComponentCount());
  }
  @Test public void empiezaPausaPaso() throws Exception {
    AcopladoApplet applet=arranca("560");
    pulsa(applet.btnEmpieza);
    assertTrue(applet.canvas.t>0);
    assertEquals(MiCanvas.mutua(0.015,0.05),applet.canvas.mutua,0);
    pulsa(applet.btnPausa);
    assertEquals("Continua",applet.btnPausa.getLabel());
    double t=applet.canvas.t;
    Thread.sleep(200);
    assertEquals(t,applet.canvas.t,0);
    pulsa(applet.btnPaso);
    // At 50 Hz one step adds 1/(40*50) = 0.0005 s.
    assertEquals(t+0.0005,applet.canvas.t,1e-12);
    pulsa(applet.btnPausa);
    assertEquals("  Pausa  ",applet.btnPausa.getLabel());
    assertTrue(applet.canvas.t>t+0.0005);
    // A non-numeric distance makes start throw before the canvas takes new values, so the old 0.05
    // m stays.
    applet.textDistancia.setText("cinco");
    try{
      pulsa(applet.btnEmpieza);
      fail();
    }catch(NumberFormatException e){
      assertEquals(0.05,applet.canvas.distancia,0);
    }
  }
  @Test public void vectoresYEscalas() throws Exception {
    AcopladoApplet applet=arranca("560");
    pulsa(applet.btnEmpieza);
    pulsa(applet.btnPausa);
    // At 50 Hz, t = 5 ms gives sin(pi/2) = 1, so the current and the vectors are at their largest.
    applet.canvas.t=0.005;
    int n=magenta(applet);
    vectores(applet,false);
    assertEquals(0,magenta(applet));
    assertEquals(0.005,applet.canvas.t,0);
    vectores(applet,true);
    // Choice.select fires no item event, so the count only changes once start reads the scale
    // again, going from 1/2 to 2.
    applet.chEscalas.select("2");
    assertEquals(n,magenta(applet));
    pulsa(applet.btnEmpieza);
    pulsa(applet.btnPausa);
    applet.canvas.t=0.005;
    assertTrue(magenta(applet)>2*n);
  }
  void edita(TextField campo,String texto) {
    // The text kept on focus gain is what a rejected edit falls back to.
    campo.getFocusListeners()[0].focusGained(new FocusEvent(campo,FocusEvent.FOCUS_GAINED));
    campo.setText(texto);
    campo.getFocusListeners()[0].focusLost(new FocusEvent(campo,FocusEvent.FOCUS_LOST));
  }
  @Test public void validaCampos() {
    AcopladoApplet applet=arranca("560");
    edita(applet.textIntensidad,"diez");
    assertEquals("10.0",applet.textIntensidad.getText());
    edita(applet.textRadio,"2.5");
    assertEquals("2.5",applet.textRadio.getText());
    edita(applet.textFrecuencia,"60.5");
    assertEquals("50",applet.textFrecuencia.getText());
  }
  @Test public void fisica() {
    assertEquals(1.685750354812596,Eliptica.primera(Math.PI/2,0.5),1e-12);
    assertEquals(1.467462209339427,Eliptica.segunda(Math.PI/2,0.5),1e-12);
    double a=0.01, m=MiCanvas.mutua(a,1);
    // At d = 1 m with a = 1 cm the loops act as dipoles, and M tends to mu0 pi a^4/(2 d^3),
    // matched here within 0.1%.
    assertEquals(MiCanvas.MU0*Math.PI*Math.pow(a,4)/2,m,1e-3*m);
    // Near the axis: the axial field, and the radial one that div B = 0 gives from it.
    double z=0.02, r=Math.sqrt(a*a+z*z), bz=MiCanvas.MU0*2*a*a/(2*r*r*r), br=3*MiCanvas.MU0*2*a*a*z*1e-4/(4*Math.pow(r,5));
    // A current of 2 A at 0.1 mm from the axis: the factors 2 and 1e-4 in the expected values.
    double[] b=MiCanvas.campo(a,2,1e-4,z);
    assertEquals(bz,b[0],1e-3*bz);
    assertEquals(br,b[1],1e-3*br);
  }
}
