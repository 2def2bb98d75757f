/*
 * Loads the asset regioncode_en.txt, one UTF-8 line per entry, into CountryUtils.regionCodes. The
 * input is ignored and an empty string is returned.
 */
package fg;

import android.content.Context;

import com.lorvavan.chat.App;

import aj.ConsumerCallback;
import country.CountryUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Read regioncode_en.txt function implementation
 */
public final class RegionCodeLoader implements ConsumerCallback {
	@Override
	public final Object apply(Object t) throws Exception
	{
		System.currentTimeMillis();
		
		final Context context = App.instance;
		final List r = new ArrayList<>();
		
		BufferedReader reader = null;
		
		try {
			reader = new BufferedReader(new InputStreamReader(context.getAssets().open("regioncode_en.txt"), "UTF-8"));
			
			String s;
			
			while ((s = reader.readLine()) != null)
				r.add(s);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The reader is closed in finally, even when reading throws.
			if (reader != null)
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		
		// The list is assigned even after a read failure, holding whatever lines were read before
		// it, possibly none.
		CountryUtils.regionCodes = r;
		
		System.currentTimeMillis();
		CountryUtils.regionCodes.size();
		
		return "";
	}
}
