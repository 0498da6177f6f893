/*
 * Routes each button click to the applet's handler for that button by comparing the event source
 * with the applet's three buttons; events from any other source are ignored.
 */
package alvatec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Accion implements ActionListener {
  AcopladoApplet applet;

  public Accion(AcopladoApplet applet) {
    this.applet=applet;
  }
  public void actionPerformed(ActionEvent e) {
    Object fuente=e.getSource();
    if(fuente==applet.btnEmpieza){
      applet.btnEmpieza_actionPerformed(e);
    }else if(fuente==applet.btnPausa){
      applet.btnPausa_actionPerformed(e);
    }else if(fuente==applet.btnPaso){
      applet.btnPaso_actionPerformed(e);
    }
  }
}
