/*
 * Stores the response's server time as the birthday picker's upper bound. A null response or
 * status -1 leaves maxDateMillis as it was.
 */
package fg;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

public final class MainInfoCallback implements Callback
{
	public final EditProfileFragment fragment;
	
	public MainInfoCallback(EditProfileFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onResult(Object res)
	{
		VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) res;
		
		if (response != null && response.status != -1)
			fragment.maxDateMillis = response.serverTime;
	}
}
