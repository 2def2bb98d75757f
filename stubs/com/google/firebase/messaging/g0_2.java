package com.google.firebase.messaging;

/** Stands in for Firebase Messaging's TopicsSubscriber under its shortened name; h() = start topic sync. */
public class g0_2 {

    public void h() {
    }
}
