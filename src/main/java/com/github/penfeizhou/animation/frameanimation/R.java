package com.github.penfeizhou.animation.frameanimation;

public final class R {

	public static final class string {
		public static int app_name = 2131886155;

		private string() {
		}
	}
}
