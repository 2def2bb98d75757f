// Stand-in for firebase-components' ComponentRegistrar: a library module's list of components.
package com.google.firebase.components;

import java.util.List;

import q9.a_2;

public interface ComponentRegistrar {

    List<a_2<?>> getComponents();
}
