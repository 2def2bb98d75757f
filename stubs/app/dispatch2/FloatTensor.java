package app.dispatch2;

/** Stands in for the Facebook SDK's MTensor under the name FloatTensor: a shape and its float data. */
public final class FloatTensor {

    public final int[] shape;
    public final float[] data;

    public FloatTensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        data = new float[size];
    }
}
