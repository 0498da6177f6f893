/*
 * Computes incomplete elliptic integrals of the first and second kind through Carlson's symmetric
 * forms RF and RD.
 */
package alvatec;

public class Eliptica {

  public static double segunda(double phi,double ak){
    double s=Math.sin(phi);
    double cc=Math.cos(phi)*Math.cos(phi);
    double q=(1.0-s*ak)*(1.0+s*ak);
    return s*(RF.rf(cc,q,1.0)-(s*ak)*(s*ak)*RD.rd(cc,q,1.0)/3.0);
  }

  public static double primera(double phi,double ak){
    double s=Math.sin(phi);
    return s*RF.rf(Math.cos(phi)*Math.cos(phi),(1.0-s*ak)*(1.0+s*ak),1.0);
  }

}
