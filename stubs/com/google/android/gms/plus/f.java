// Stand-in for Google+'s PlusOptions: the app activity types it may write (none here).
package com.google.android.gms.plus;

import java.util.HashSet;
import java.util.Set;

final class f {
    final Set<String> b = new HashSet<>();
}
