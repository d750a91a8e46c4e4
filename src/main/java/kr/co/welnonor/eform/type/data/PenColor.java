/*
 * Keeps a color both as separate alpha, red, green and blue channels and as one packed ARGB int,
 * and every setter updates the other form so the two always match. The default is opaque black.
 */
package kr.co.welnonor.eform.type.data;

import android.graphics.Color;

public class PenColor {

	private int alpha = 255;
	private int red = 0;
	private int green = 0;
	private int blue = 0;
	private int color = Color.BLACK;

	public PenColor(){

	}

	/**
	 * Channels go to Color.argb as given, with no range check here; each is expected to be between
	 * 0 and 255.
	 */
	public PenColor(int alpha, int red, int green, int blue){
		this.alpha = alpha;
		this.red = red;
		this.green = green;
		this.blue = blue;
		color = Color.argb(this.alpha, this.red, this.green, this.blue);
	}

	/**
	 * Splits the packed int back into channels; for example, 0x80FF0000 gives alpha 128, red 255,
	 * green 0 and blue 0.
	 */
	public PenColor(int color){
		this.color = color;

		alpha = Color.alpha(this.color);
		red = Color.red(this.color);
		green = Color.green(this.color);
		blue = Color.blue(this.color);
	}

	public void setColor( int color ) {
		this.color = color;

		alpha = Color.alpha(this.color);
		red = Color.red(this.color);
		green = Color.green(this.color);
		blue = Color.blue(this.color);
	}

	public void setColor( int alpha, int red, int green, int blue ) {

		this.alpha = alpha;
		this.red = red;
		this.green = green;
		this.blue = blue;

		this.color = Color.argb(this.alpha, this.red, this.green, this.blue);
	}

	/**
	 * Keeps the current alpha, so a half-transparent pen stays half-transparent after its hue
	 * changes.
	 */
	public void setColorExceptAlpha( int red, int green, int blue ) {

		this.red = red;
		this.green = green;
		this.blue = blue;

		this.color = Color.argb(alpha, this.red, this.green, this.blue);
	}

	public void setAlpha( int alpha ) {
		this.alpha = alpha;
		this.color = Color.argb(this.alpha, red, green, blue);
	}

	public void setRed( int red ) {
		this.red = red;
		this.color = Color.argb(alpha, this.red, green, blue);
	}

	public void setGreen( int green ) {
		this.green = green;
		this.color = Color.argb(alpha, red, this.green, blue);
	}

	public void setBlue( int blue ) {
		this.blue = blue;
		this.color = Color.argb(alpha, red, green, this.blue);
	}

	public int getRed() {
		return red;
	}

	public int getGreen() {
		return green;
	}

	public int getBlue() {
		return blue;
	}

	public int getAlpha() {
		return alpha;
	}

	public int getColor() {
		return color;
	}

	/**
	 * Builds the color with full opacity from the stored channels, whatever alpha is held.
	 */
	public int getColorExceptAlpha() {
		return Color.rgb(red, green, blue);
	}
}
