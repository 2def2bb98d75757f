// Stand-in for the Facebook SDK's FacebookCallback under its shortened name: c onSuccess, a onCancel,
// b onError.
package com.facebook;

public interface l_2<RESULT> {

    void c(RESULT result);

    void a();

    void b(n_2 error);
}
