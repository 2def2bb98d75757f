// Stands in for com.drakeet.multitype.MultiTypeAdapter under the name TypeAdapter that the code
// uses (through multitype.MultiTypeAdapter, which keeps the items as a public field).
package adapter;

public class TypeAdapter extends multitype.MultiTypeAdapter {
}
