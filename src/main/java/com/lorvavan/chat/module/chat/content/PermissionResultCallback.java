/*
 * A single-method contract that receives a permission request's results and returns a boolean.
 */
package com.lorvavan.chat.module.chat.content;

public interface PermissionResultCallback {

    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult);
}
