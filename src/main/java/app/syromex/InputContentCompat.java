/*
 * Holds an input method's content URI, clip description and optional link URI behind the
 * ContentInfoImpl interface. The three-argument constructor picks the implementation by API level.
 * From API 25 it wraps a platform InputContentInfo; below that it stores the values in plain
 * fields. Callers read everything through impl. Only the platform form returns a non-null getInfo
 * and actually requests permission, so code that needs either must check the API level first.
 */
package app.syromex;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {
   
   public final ContentInfoImpl impl;

   public InputContentCompat(Uri contentUri, ClipDescription description, 
         Uri linkUri) {
      if (android.os.Build.VERSION.SDK_INT >= 25) {
         impl = new PlatformContentInfo(contentUri, description, linkUri);
      }
      else {
         impl = new FallbackContentInfo(contentUri, description, linkUri);
      }
   }

   /**
    * Wraps an existing platform-backed object without checking the API level.
    */
   public InputContentCompat(PlatformContentInfo impl) {
      this.impl = impl;
   }

   public static final class PlatformContentInfo 
   implements ContentInfoImpl {
      
      public final InputContentInfo info;

      /**
       * The argument must be an InputContentInfo; any other type fails the cast here.
       */
      public PlatformContentInfo(Object result0) {
         info = (InputContentInfo) result0;
      }

      public PlatformContentInfo(Uri result0, 
            ClipDescription result1, Uri result2) {
         info = new InputContentInfo(result0, result1, result2);
      }

		@Override
      public final Object getInfo() {
         return info;
      }

		@Override
      public final Uri getContentUri() {
         return info.getContentUri();
      }

		@Override
      public final void requestPermission() {
         info.requestPermission();
      }

		@Override
      public final Uri getLinkUri() {
         return info.getLinkUri();
      }

		@Override
      public final ClipDescription getDescription() {
         return info.getDescription();
      }
   }

   public static final class FallbackContentInfo 
   implements ContentInfoImpl {
      
      public final Uri contentUri;
      public final ClipDescription description;
      public final Uri linkUri;

      public FallbackContentInfo(Uri contentUri, 
            ClipDescription description, Uri linkUri) {
         this.contentUri = contentUri;
         this.description = description;
         this.linkUri = linkUri;
      }

		@Override
      public final Object getInfo() {
         // There is no platform object below API 25, so callers casting this result get null.
         return null;
      }

		@Override
      public final Uri getContentUri() {
         return contentUri;
      }

		@Override
      public final void requestPermission() {
      }

		@Override
      public final Uri getLinkUri() {
         return linkUri;
      }

		@Override
      public final ClipDescription getDescription() {
         return description;
      }
   }

   public static interface ContentInfoImpl {
      public abstract Object getInfo();

      public abstract Uri getContentUri();
      void requestPermission();

      public abstract Uri getLinkUri();

      public abstract ClipDescription getDescription();
   }
}
