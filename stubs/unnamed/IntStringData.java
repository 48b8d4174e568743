// Stand-in for the Play services SafeParcelable that IntStringCreator builds (not served).
package unnamed;

public class IntStringData {
    public IntStringData(int field1000, int firstInt, String text, int thirdInt) {
    }
}
