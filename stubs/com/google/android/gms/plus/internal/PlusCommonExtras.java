// Stand-in for Google+'s common request extras (none are set here).
package com.google.android.gms.plus.internal;

public class PlusCommonExtras {
}
