package alvatec;

import java.awt.TextField;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Shared by several fields: only the field with the focus uses the text kept when it gained it.
 */
public class ValidaDouble extends FocusAdapter {
  String texto;

  public void focusGained(FocusEvent e) {
    texto=((TextField)e.getSource()).getText();
  }
  public void focusLost(FocusEvent e) {
    TextField campo=(TextField)e.getSource();
    try{
      valida(campo.getText());
    }catch(NumberFormatException ex){
      campo.setText(texto);
    }
  }
  void valida(String s) {
    Double.valueOf(s);
  }
}
