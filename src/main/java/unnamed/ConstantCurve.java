package unnamed;

public final class ConstantCurve extends Curve {
  public double[] values;
  public double value;

  /**
   * Return one value for the given time
   *
   * @param time the time location of the value (in seconds)
   * @return the first of the values
   */
  @Override
  public final double valueAt(double time) {
    // The curve is constant, so time is ignored; values must hold at least one element.
    return values[0];
  }

  /**
   * Return the values for the given time
   *
   * @param time         the time location of the value (in seconds)
   * @param resultValues returns a vector of values
   */
  @Override
  public final void valuesAt(double time, double[] resultValues) {
    // resultValues must be at least values.length long, or arraycopy throws.
    System.arraycopy(values, 0, resultValues, 0, values.length);
  }

  @Override
  public final void valuesAtFloat(double time, float[] resultValues) {
    for (int i = 0; i < values.length; i++) resultValues[i] = (float) values[i];
  }

  /**
   * Return the value of the derivative curve at a given time
   *
   * @param time         the time location
   * @param resultValues returns a vector of values
   */
  @Override
  public final void derivativeAt(double time, double[] resultValues) {
    // A constant curve has zero slope in every component.
    for (int i = 0; i < values.length; i++) resultValues[i] = 0;
  }

  @Override
  public final double[] getParams() {
    // Reports the single field value, which is kept apart from the values array.
    return new double[] { value };
  }
}
