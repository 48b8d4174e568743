// Stand-in for the Play services SafeParcelable that StringArrayCreator builds (not served).
package unnamed;

public class StringArrayData {
    public StringArrayData(String text, String[] secondArray, String[] thirdArray) {
    }
}
