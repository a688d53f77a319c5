/*
 * An immutable quaternion that scales its four components to unit length on construction. The
 * no-argument form yields (0, 0, 0, 1). equals compares the four floats exactly, and hashCode
 * combines them with a multiplier of 31.
 */
package unnamed;

public final class Quaternion {
  public final float x;
  
  public final float y;
  
  public final float z;
  
  public final float w;
  
  public Quaternion() {
    this(0.0F, 0.0F, 0.0F, 1.0F);
  }
  
  public Quaternion(float x, float y, float z, float w) {
    // For example, (0, 0, 0, 2) has length 2 and is stored as (0, 0, 0, 1). An all-zero input
    // gives length 0, so every component becomes NaN, and such an instance is not equal to a copy
    // of itself under ==.
    float length = (float)Math.sqrt((w * w + (z * z + (y * y + x * x))));
    this.x = x / length;
    this.y = y / length;
    this.z = z / length;
    this.w = w / length;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (!(obj instanceof Quaternion))
      return false; 
    Quaternion other = (Quaternion)obj;
    return (this.x == other.x && this.y == other.y && this.z == other.z && this.w == other.w);
  }
  
  @Override
  public final int hashCode() {
    return (((Float.hashCode(this.x) * 31 + Float.hashCode(this.y)) * 31 + Float.hashCode(this.z)) * 31 + Float.hashCode(this.w));
  }
  
  @Override
  public final String toString() {
    return "[x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", w=" + this.w + "]";
  }
  
  static {
    new Quaternion();
  }
}
