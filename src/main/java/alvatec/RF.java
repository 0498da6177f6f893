package alvatec;

import org.hipparchus.special.elliptic.carlson.CarlsonEllipticIntegral;

/** Carlson's symmetric elliptic integral R_F, from Hipparchus. */
public class RF {

  public static double rf(double x,double y,double z){
    return CarlsonEllipticIntegral.rF(x,y,z);
  }

}
