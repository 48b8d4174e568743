// Stand-in for protobuf-lite's FieldSet.FieldDescriptorLite (FieldSet is package-private).
package unnamed;

public interface ExtensionField {
    boolean isRepeated();
}
