/*
 * Applet that lays out a MiCanvas in the centre and a control panel of fields, buttons, a scale
 * choice and a vector checkbox below it, then starts a Hilo thread. One Accion listener is
 * attached to all three buttons, and the handlers below talk to the thread only through putMsg.
 * Empieza and a resumed Pausa send 2, pausing sends 0, and Paso sends 1. Empieza passes every
 * field value to the canvas through setNuevo before it sends its message. The bPausa flag records
 * which label the Pausa button currently shows.
 */
package alvatec;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class AcopladoApplet  extends Applet {
  Panel bevelPanel1 = new Panel();
  Panel bevelPanel2 = new Panel();
  Panel bevelPanel6 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  FlowLayout flowLayout4 = new FlowLayout();
  Label label1 = new Label();
  Panel bevelPanel3 = new Panel();
  Label label2 = new Label();
  TextField textIntensidad = new TextField();
  FlowLayout flowLayout2 = new FlowLayout();
  Button btnEmpieza = new Button();
  Button btnPausa = new Button();
  Button btnPaso = new Button();
  Panel bevelPanel4 = new Panel();
  Panel bevelPanel5 = new Panel();
  Panel bevelPanel7 = new Panel();
  FlowLayout flowLayout3 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  TextField textFrecuencia = new TextField();
  Panel bevelPanel8 = new Panel();
  Panel bevelPanel9 = new Panel();
  Panel bevelPanel10 = new Panel();
  TextField textDistancia = new TextField();
  FlowLayout flowLayout5 = new FlowLayout();
  FlowLayout flowLayout6 = new FlowLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  Label label5 = new Label();
  TextField textRadio = new TextField();
  Checkbox chkVectores = new Checkbox();
  Label label4 = new Label();
  Choice chEscalas = new Choice();
  Label label3 = new Label();
  MiCanvas canvas;
  Hilo hilo;
  /**
   * True while the Pausa button reads "Pausa", so the next click sends 0; false while it reads
   * "Continua", so the next click sends 2.
   */
  boolean bPausa=true;
  /**
   * Labels for chEscalas; the canvas receives the selected index (0 for "1/10" up to 6 for "2"),
   * not this text.
   */
  final String[] escalas={"1/10","1/5","1/4","1/3","1/2","1","2"};

  public AcopladoApplet() {
  }
  /**
   * If jbInit throws, for example because WIDTH or HEIGHT is missing or not an integer, the trace
   * is printed and the applet keeps whatever part of the interface was already built.
   */
  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  public void jbInit() throws Exception  {
    // Both size parameters must be plain integer strings, because Integer.parseInt rejects null
    // and decimals such as "400.5".
    int ancho=Integer.parseInt(getParameter("WIDTH"));
    int alto=Integer.parseInt(getParameter("HEIGHT"));
    this.setSize(new Dimension(ancho, alto));
    // The canvas and the thread both get a reference to this applet, but the thread is only
    // started at the end of jbInit, once every control exists.
    canvas = new MiCanvas(this);
    hilo=new Hilo(this);
    bevelPanel1.setBackground(new Color(192, 192, 192));
    bevelPanel2.setBackground(Color.gray);
    bevelPanel2.setLayout(flowLayout1);
    bevelPanel1.setLayout(borderLayout4);
    bevelPanel6.setLayout(flowLayout4);
    flowLayout1.setVgap(1);
    flowLayout4.setAlignment(FlowLayout.RIGHT);
    flowLayout4.setVgap(1);
    this.setLayout(borderLayout5);
    for(int i=0;i<escalas.length;i++){
       chEscalas.addItem(escalas[i]);
    }
    // Index 4 selects "1/2" as the initial scale.
    chEscalas.select(4);

    // One ValidaDouble instance is shared by the intensity, distance and radius fields, while the
    // frequency field gets ValidaInt.
    ValidaDouble valDouble=new ValidaDouble();
    textIntensidad.addFocusListener(valDouble);
    textDistancia.addFocusListener(valDouble);
    ValidaInt valInt=new ValidaInt();
    textFrecuencia.addFocusListener(valInt);
    textRadio.addFocusListener(valDouble);

    // A single Accion instance serves all three buttons.
    Accion accion=new Accion(this);
    btnEmpieza.addActionListener(accion);
    btnPaso.addActionListener(accion);
    btnPausa.addActionListener(accion);
    btnPaso.setLabel("Paso");
    textFrecuencia.setText("50");
    textFrecuencia.setColumns(4);
    bevelPanel4.setLayout(borderLayout2);
    bevelPanel5.setLayout(borderLayout1);
    bevelPanel7.setLayout(flowLayout3);
    flowLayout3.setAlignment(FlowLayout.RIGHT);
    flowLayout3.setVgap(1);
    label1.setText("Frecuencia (Hz)");
    bevelPanel3.setLayout(flowLayout2);
    label2.setText("Intensidad (A)");
    textIntensidad.setText("10.0");
    textIntensidad.setColumns(4);
    bevelPanel8.setLayout(borderLayout3);
    bevelPanel10.setLayout(flowLayout6);
    bevelPanel9.setLayout(flowLayout5);
    textDistancia.setText("5.0");
    textDistancia.setColumns(4);
    flowLayout5.setAlignment(FlowLayout.RIGHT);
    flowLayout5.setVgap(1);
    flowLayout6.setAlignment(FlowLayout.RIGHT);
    flowLayout6.setVgap(1);
    label3.setText("Distancia (1-10 cm)");
    flowLayout2.setAlignment(FlowLayout.RIGHT);
    flowLayout2.setVgap(1);
    btnEmpieza.setLabel("Empieza");
    this.add(canvas, BorderLayout.CENTER);
    this.add(bevelPanel1,  BorderLayout.SOUTH);
    bevelPanel1.add(bevelPanel4, BorderLayout.WEST);
    bevelPanel4.add(bevelPanel6,  BorderLayout.CENTER);
    bevelPanel6.add(label1, null);
    bevelPanel6.add(textFrecuencia, null);
    bevelPanel4.add(bevelPanel3,   BorderLayout.SOUTH);
    bevelPanel3.add(label2, null);
    bevelPanel3.add(textIntensidad, null);
    bevelPanel1.add(bevelPanel5, BorderLayout.EAST);
    bevelPanel5.add(bevelPanel2, BorderLayout.SOUTH);
    bevelPanel2.add(btnEmpieza, null);
    bevelPanel2.add(btnPausa, null);
    bevelPanel2.add(btnPaso, null);
    bevelPanel5.add(bevelPanel10, BorderLayout.CENTER);
    bevelPanel10.add(label4, null);
    bevelPanel10.add(chEscalas, null);
    bevelPanel10.add(chkVectores, null);
    bevelPanel7.add(label5, null);
    bevelPanel7.add(textRadio, null);
    bevelPanel1.add(bevelPanel8, BorderLayout.CENTER);
    bevelPanel8.add(bevelPanel9,  BorderLayout.CENTER);
    bevelPanel9.add(label3, null);
    bevelPanel9.add(textDistancia, null);
    bevelPanel8.add(bevelPanel7, BorderLayout.SOUTH);
    // Pausa and Paso stay disabled until the first Empieza click enables them.
    btnPausa.setEnabled(false);
    btnPausa.setLabel("  Pausa  ");
    btnPaso.setEnabled(false);
    textRadio.setText("1.5");
    textRadio.setColumns(4);
    label5.setText("Radio (<4 cm)");
    chkVectores.setLabel("Vectores");
    chkVectores.setState(true);
    chkVectores.addItemListener(new ItemListener(){
      public void itemStateChanged(ItemEvent e){
        chkVectores_itemStateChanged(e);
      }
    });
    label4.setText("Escalas");
    hilo.start();
  }
  /**
   * The buttons are enabled and bPausa is reset before any field is parsed. So if a field holds
   * text such as "abc" or a frequency like "50.5", the parse throws after that, and neither
   * setNuevo nor putMsg runs.
   */
  void btnEmpieza_actionPerformed(ActionEvent e) {
      btnPausa.setEnabled(true);
      btnPaso.setEnabled(true);
      btnPausa.setLabel("  Pausa  ");
      bPausa=true;
      int frecuencia=Integer.parseInt(textFrecuencia.getText());
      double intensidad=Double.valueOf(textIntensidad.getText()).doubleValue();
      double distancia=Double.valueOf(textDistancia.getText()).doubleValue();
      double radio=Double.valueOf(textRadio.getText()).doubleValue();
      int escala=chEscalas.getSelectedIndex();
      boolean bVector=chkVectores.getState();
      // The canvas gets all new values before the thread is told to proceed, so the thread sees
      // the new configuration.
      canvas.setNuevo(frecuencia,intensidad,distancia,radio,escala,bVector);
      hilo.putMsg(2);
  }
  /**
   * The button toggles. With bPausa true it sends 0 and shows "Continua"; with bPausa false it
   * sends 2 and restores "Pausa".
   */
  void btnPausa_actionPerformed(ActionEvent e) {
     if(bPausa){
       hilo.putMsg(0);
       btnPausa.setLabel("Continua");
       bPausa=false;
     }else{
       btnPausa.setLabel("  Pausa  ");
       hilo.putMsg(2);
       bPausa=true;
     }
  }
  /**
   * A step leaves the button in the "Continua" state, so the next Pausa click sends 2 and resumes.
   */
  void btnPaso_actionPerformed(ActionEvent e) {
    hilo.putMsg(1);
    btnPausa.setLabel("Continua");
    bPausa=false;
  }
  /**
   * Only the vector flag is pushed to the canvas right away; frequency, intensity, distance,
   * radius and scale changes take effect on the next Empieza.
   */
  void chkVectores_itemStateChanged(ItemEvent e) {
    canvas.setVector(chkVectores.getState());
  }
  public String getAppletInfo(){
    return "(C) Autor de ejemplo. Centro de ejemplo";
  }
}
