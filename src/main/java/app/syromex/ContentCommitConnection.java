/*
 * Intercepts content commits from an input method: the content is wrapped and offered to the
 * shared handler first. Only content the handler declines reaches the wrapped connection.
 */
package app.syromex;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
   
   public final CommitHandler handlerVar;

   public ContentCommitConnection(InputConnection connection, 
         DispatchCallback handler) {
      // Passing false makes the wrapper immutable, so the wrapped connection cannot be replaced
      // later.
      super(connection, false);
      handlerVar = handler;
   }

	@Override
   public final boolean commitContent(InputContentInfo content, int flags, 
         Bundle msg) {
      // Below API 25, or when content is null, the handler receives null instead of a wrapper.
      boolean mCheck = content == null 
            || android.os.Build.VERSION.SDK_INT < 25;
      InputContentCompat compat = mCheck 
            ? null 
            : new InputContentCompat(
                  new InputContentCompat.PlatformContentInfo(content)
            );
      // The field is typed CommitHandler, but the constructor only accepts a DispatchCallback, so
      // this cast holds.
      if (((DispatchCallback) handlerVar).commitInputContent(compat, flags, msg)) {
         return true;
      }
      return super.commitContent(content, flags, msg);
   }
}
