package pool;

import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;


import java.util.List;
import java.util.regex.Matcher;

import p7.k_2;

/**
 * Simple (non-synchronized) pool of objects.
 * 
 * Depending on the constructor used, mPool may instead hold a wrapped object
 * (statement, index, list, regex cache or event logger) and mPoolSize a mode value.
 * 
 * @param <T> The pooled type.
 */
public class SimplePool<T> implements Pool<T>, s6.d_2, k_2, u9.a_2, xl.c_2 {
	public Object mPool;
	public int mPoolSize;

	public SimplePool(int poolSize) {
		mPoolSize = poolSize;
	}

	public SimplePool(Object target, int poolSize) {
		mPool = target;
		mPoolSize = poolSize;
	}

	public SimplePool() {
		// matchNationalNumber casts mPool to ab.b_2, so only instances built here can call it.
		mPoolSize = 3;
		mPool = new ab.b_2();
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param maxPoolSize The max pool size.
	 * @param mode With 2 only the size is stored; any other value allocates the pool.
	 */
	public SimplePool(int maxPoolSize, int mode) {
		// Non-2 modes allocate the array; mPoolSize stays 0, so the pool starts empty with
		// capacity maxPoolSize.
		if (mode != 2) {
			if (maxPoolSize <= 0) {
				throw new IllegalArgumentException("The max pool size must be > 0");
			}
			mPool = new Object[maxPoolSize];
			return;
		}
		mPoolSize = maxPoolSize;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T acquire() {
		if (mPoolSize > 0) {
			// Takes from the top, so the most recently released instance comes back first.
			final int lastPooledIndex = mPoolSize - 1;
			// The slot is cleared after the read so the pool keeps no reference to a handed-out
			// instance.
			T instance = (T) ((Object[]) mPool)[lastPooledIndex];
			((Object[]) mPool)[lastPooledIndex] = null;
			mPoolSize--;
			return instance;
		}
		return null;
	}

	@Override
	public boolean release(T instance) {
		// Identity check over pooled slots only; releasing the same instance twice throws rather
		// than letting two acquires return it.
		if (isInPool(instance)) {
			throw new IllegalStateException("Already in the pool!");
		}
		if (mPoolSize < ((Object[]) mPool).length) {
			((Object[]) mPool)[mPoolSize] = instance;
			mPoolSize++;
			return true;
		}
		// The pool is full, so the instance is not kept.
		return false;
	}

	private boolean isInPool(T instance) {
		for (int i = 0; i < mPoolSize; i++) {
			if (((Object[]) mPool)[i] == instance) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int a() {
		return 0;
	}

	@Override
	public int b_5() {
		return 1;
	}

	/**
	 * These methods cast mPool to SQLiteStatement and throw ClassCastException for any other
	 * wrapped object.
	 */
	@Override
	public void c() {
		((SQLiteStatement) mPool).execute();
	}

	@Override
	public void close() {
		((SQLiteStatement) mPool).close();
	}

	@Override
	public Object e() {
		return (SQLiteStatement) mPool;
	}

	@Override
	public long f() {
		return ((SQLiteStatement) mPool).executeInsert();
	}

	@Override
	public long g() {
		return ((SQLiteStatement) mPool).simpleQueryForLong();
	}

	@Override
	public void h(int index, String value) {
		((SQLiteStatement) mPool).bindString(index, value);
	}

	@Override
	public void i(int index, long value) {
		((SQLiteStatement) mPool).bindLong(index, value);
	}

	@Override
	public long j(int index, long duration) {
		return ((p5.a_2) mPool).d[index];
	}

	@Override
	public void k() {
		((SQLiteStatement) mPool).clearBindings();
	}

	@Override
	public void l(Bundle bundle) {
		((n9.a_2) mPool).a("clx", "_ae", bundle);
	}

	public boolean isEmpty() {
		return mPoolSize == 0;
	}

	public boolean matchNationalNumber(CharSequence sequence, za.g_2 desc) {
		String pattern = desc.b;
		// An empty pattern never matches, and no regex is requested for it.
		if (pattern.length() == 0) {
			return false;
		}
		Matcher matcher = ((ab.b_2) mPool).a(pattern).matcher(sequence);
		// only a prefix match that also matches fully counts
		return matcher.lookingAt() ? matcher.matches() : false;
	}

	// With mode 0 fixed values are returned, otherwise mPool holds the index.
	@Override
	public int a(long time) {
		switch (mPoolSize) {
			case 0:
				return -1;
			default:
				return ((p5.a_2) mPool).a;
		}
	}

	@Override
	public boolean b() {
		return true;
	}

	@Override
	public long a(int index) {
		switch (mPoolSize) {
			case 0:
				return 0L;
			default:
				return ((p5.a_2) mPool).e[index];
		}
	}

	@Override
	public List b(long time) {
		return (List) mPool;
	}

	@Override
	public int a(long time, long duration) {
		return com.google.android.exoplayer2.util.Util.binarySearchFloor(((p5.a_2) mPool).e, time, true, true);
	}

	@Override
	public q7.e_2 b(int index) {
		p5.a_2 chunks = (p5.a_2) mPool;
		return new q7.e_2(null, chunks.c[index], chunks.b[index]);
	}
}
