package alvatec;

import org.hipparchus.special.elliptic.carlson.CarlsonEllipticIntegral;

/** Carlson's symmetric elliptic integral R_D, from Hipparchus. */
public class RD {

  public static double rd(double x,double y,double z){
    return CarlsonEllipticIntegral.rD(x,y,z);
  }

}
