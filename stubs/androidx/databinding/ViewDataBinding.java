// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime). The app's bindings call and
// override shortened member names beside the real ones (O/invalidateAll, d/executeBindings,
// K/hasPendingBindings, f0/setVariable, c0/onFieldChange, e0/requestRebind, e and q/executePendingBindings,
// b0/mapBindings, G/getColorFromResource, field d = root, j = containing binding, k = SDK_INT), so both
// name sets are declared here and forward to each other; a binding overrides either one.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements ViewBinding, Observable {

    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int k = SDK_INT;

    /** Tag prefix of views bound by expressions, followed by their slot number. */
    public static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    private static final int FWD_INVALIDATE = 1;
    private static final int FWD_EXECUTE = 2;
    private static final int FWD_PENDING = 4;
    private static final int FWD_VARIABLE = 8;
    private static final int FWD_FIELD = 16;

    /** The root view of the layout. */
    public final View d;
    /** The root view under the name the screens read (binding.root). */
    public final View root;
    /** The binding of the layout that includes this one, or null (j and mContainingBinding are both set by callers). */
    public ViewDataBinding j;
    public ViewDataBinding mContainingBinding;

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private int mForwarding;
    private Handler mUIThreadHandler;
    private List<OnPropertyChangedCallback> mCallbacks;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!d.isAttachedToWindow()) {
                // Bind once the root is attached again.
                d.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        executePendingBindings();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                return;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.d = root;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return d;
    }

    // ---- overridable pairs: the real name and the shortened one forward to each other ----

    private boolean enter(int bit) {
        if ((mForwarding & bit) != 0) {
            return false;
        }
        mForwarding |= bit;
        return true;
    }

    private void leave(int bit) {
        mForwarding &= ~bit;
    }

    /** Marks every expression dirty and schedules a rebind. */
    public void invalidateAll() {
        if (enter(FWD_INVALIDATE)) {
            try {
                O();
            } finally {
                leave(FWD_INVALIDATE);
            }
        }
    }

    public void O() {
        if (enter(FWD_INVALIDATE)) {
            try {
                invalidateAll();
            } finally {
                leave(FWD_INVALIDATE);
            }
        }
    }

    /** Writes the dirty expressions to the views. */
    public void executeBindings() {
        if (enter(FWD_EXECUTE)) {
            try {
                d();
            } finally {
                leave(FWD_EXECUTE);
            }
        }
    }

    public void d() {
        if (enter(FWD_EXECUTE)) {
            try {
                executeBindings();
            } finally {
                leave(FWD_EXECUTE);
            }
        }
    }

    public boolean hasPendingBindings() {
        if (enter(FWD_PENDING)) {
            try {
                return K();
            } finally {
                leave(FWD_PENDING);
            }
        }
        return false;
    }

    public boolean K() {
        if (enter(FWD_PENDING)) {
            try {
                return hasPendingBindings();
            } finally {
                leave(FWD_PENDING);
            }
        }
        return false;
    }

    /** Sets a layout variable by its BR id; false when the layout has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        if (enter(FWD_VARIABLE)) {
            try {
                return f0(variableId, value);
            } finally {
                leave(FWD_VARIABLE);
            }
        }
        return false;
    }

    public boolean f0(int variableId, Object value) {
        if (enter(FWD_VARIABLE)) {
            try {
                return setVariable(variableId, value);
            } finally {
                leave(FWD_VARIABLE);
            }
        }
        return false;
    }

    /** Called when an observed field changes; true when a rebind is needed. */
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (enter(FWD_FIELD)) {
            try {
                return c0(localFieldId, fieldId, object);
            } finally {
                leave(FWD_FIELD);
            }
        }
        return false;
    }

    public boolean c0(int localFieldId, int fieldId, Object object) {
        if (enter(FWD_FIELD)) {
            try {
                return onFieldChange(localFieldId, fieldId, object);
            } finally {
                leave(FWD_FIELD);
            }
        }
        return false;
    }

    // ---- rebinding ----

    private ViewDataBinding containing() {
        return j != null ? j : mContainingBinding;
    }

    /** Makes an included binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.j = this;
            included.mContainingBinding = this;
        }
    }

    /** Schedules executePendingBindings on the main thread; the outermost binding does the work. */
    protected void requestRebind() {
        ViewDataBinding containing = containing();
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (mUIThreadHandler == null) {
            mUIThreadHandler = new Handler(Looper.getMainLooper());
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    public void e0() {
        requestRebind();
    }

    /**
     * Runs the pending bindings now: through the including binding, if any, unless that one is
     * executing and runs this one as part of its own pass.
     */
    public void executePendingBindings() {
        ViewDataBinding containing = containing();
        if (containing != null && !containing.mIsExecutingPendingBindings) {
            containing.executePendingBindings();
            return;
        }
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    public void e() {
        executePendingBindings();
    }

    public void q() {
        executePendingBindings();
    }

    // ---- Observable ----

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new ArrayList<>();
            }
            mCallbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks != null) {
                mCallbacks.remove(callback);
            }
        }
    }

    /** Tells the registered callbacks that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    // ---- helpers for the generated code ----

    /** The color of a resource, read through the view's context. */
    public static int G(int resourceId, View view) {
        return view.getContext().getColor(resourceId);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(q0.a_2.dataBinding);
    }

    public static Object[] b0(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /**
     * Walks the views under root and returns them by slot: the root (tag "layout/name_0") and the
     * views tagged "binding_N" take slot N, the views with an id in viewsWithIds take the mapped slot,
     * and included layouts listed in includes are bound to their own binding in their slot.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings((DataBindingComponent) bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = parseTagInt(tag, underscore + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : index;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                    int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes, int includedIndex) {
        CharSequence layoutName = tag.subSequence(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = includes.layouts[includedIndex];
        for (int i = minInclude; i < layouts.length; i++) {
            if (TextUtils.equals(layoutName, layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (tag.length() == start) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int start) {
        int val = 0;
        for (int i = start; i < str.length(); i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    /** Which layouts are included in which slot: per including slot, the layout names, slots and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        public void a(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /** IncludedLayouts under its shortened name. */
    public static class d_2 extends IncludedLayouts {
        public d_2(int bindingCount) {
            super(bindingCount);
        }
    }
}
