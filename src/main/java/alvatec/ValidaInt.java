/*
 * Focus validator whose check rejects any text that is not an integer.
 */
package alvatec;

public class ValidaInt extends ValidaDouble {

  void valida(String s) {
    Integer.parseInt(s);
  }
}
