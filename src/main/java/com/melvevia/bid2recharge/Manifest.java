/*
 * Holds the package's custom permission name as a string constant.
 */
package com.melvevia.bid2recharge;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="com.melvevia.bid2recharge.permission.C2D_MESSAGE";
	}
}
