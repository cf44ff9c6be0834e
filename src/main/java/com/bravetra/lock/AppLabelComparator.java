/*
 * Orders the adapter's (label, ResolveInfo) pairs by label, using the collation rules of the
 * device's default locale.
 */
package com.bravetra.lock;

import android.util.Pair;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

class AppLabelComparator implements Comparator {
	final AppListAdapter adapter;

	AppLabelComparator(AppListAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Falls back to plain String ordering if no Collator is returned. A null label on either side
	 * makes the two pairs compare equal, so Collections.sort, being stable, leaves them in their
	 * original order.
	 */
	public int	compareLabels(Pair lhs, Pair rhs) {
		if(lhs.first != null && rhs.first != null) {
			Collator collator = Collator.getInstance(Locale.getDefault());
			if (collator != null)
				return collator.compare((String)lhs.first, (String)rhs.first);
			else
				return ((String)lhs.first).compareTo((String)rhs.first);
		} else {
			return 0;
		}
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareLabels((Pair)lhs, (Pair)rhs);
	}
}
