/*
 * A Vector of Strings whose two constructors pass straight through to Vector's.
 */
import java.util.Vector;

/**	A vector of strings. */

class VectorString extends Vector<String> {

  public VectorString() {
    super();
  }

  public VectorString(int initialCapacity, int capacityIncrement) {
    super(initialCapacity, capacityIncrement);
  }
}
