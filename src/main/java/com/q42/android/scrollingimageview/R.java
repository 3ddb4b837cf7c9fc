package com.q42.android.scrollingimageview;

public final class R {
	public static final class attr {
public static final int randomness=0x7f01014f;
public static final int sceneLength=0x7f01014e;
public static final int speed=0x7f01014c;
public static final int src=0x7f01014d;
}
public static final class styleable {
		/** Attributes that can be used with a ParallaxView.
	   @see #ParallaxView_randomness
	   @see #ParallaxView_sceneLength
	   @see #ParallaxView_speed
	   @see #ParallaxView_src
	 */
	public static final int[] ParallaxView={
	0x7f01014c,0x7f01014d,0x7f01014e,0x7f01014f
	};
	/**
	  <p>This symbol is the offset where the {@link com.q42.android.scrollingimageview.R.attr#randomness}
	  attribute's value can be found in the {@link #ParallaxView} array.
	*/
	public static final int ParallaxView_randomness = 3;
	/**
	  <p>This symbol is the offset where the {@link com.q42.android.scrollingimageview.R.attr#sceneLength}
	  attribute's value can be found in the {@link #ParallaxView} array.
	*/
	public static final int ParallaxView_sceneLength = 2;
	/**
	  <p>This symbol is the offset where the {@link com.q42.android.scrollingimageview.R.attr#speed}
	  attribute's value can be found in the {@link #ParallaxView} array.
	*/
	public static final int ParallaxView_speed = 0;
	/**
	  <p>This symbol is the offset where the {@link com.q42.android.scrollingimageview.R.attr#src}
	  attribute's value can be found in the {@link #ParallaxView} array.
	*/
	public static final int ParallaxView_src = 1;
	};
}
