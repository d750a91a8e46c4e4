/*
 * Holds one touch event: its action code, its start and end coordinates, whether the view was at
 * either scroll limit on each axis at touch time, a computed offset for each axis, and whether
 * scaling is enabled. All values are set in the constructor, and the class has getters but no
 * setters.
 */
package kr.co.welnonor.eform.type.data;

public class TouchNormalEventData {

	/**
	 * These defaults never show, because the only constructor assigns every field.
	 */
	private int action = 0;
	private int touchStartX = 0;
	private int touchStartY = 0;
	private int touchEndX = 0;
	private int touchEndY = 0;
	/**
	 * Unlike the other fields, these two are package-private and not final, so code in the same
	 * package can read or change them directly.
	 */
	boolean maxXScrollWhenTouch = false;
	boolean minXScrollWhenTouch = false;
	private boolean maxYScrollWhenTouch = false;
	private boolean minYScrollWhenTouch = false;
	/**
	 * Stores the constructor's diffX argument, which is read back through getCalculateX;
	 * calculateY holds diffY in the same way.
	 */
	private int calculateX = 0;
	private int calculateY = 0;
	private boolean enableScale = false;

	public TouchNormalEventData(int action,
								int touchStartX,
								int touchStartY,
								int touchEndX,
								int touchEndY,
								boolean maxXScrollWhenTouch,
								boolean minXScrollWhenTouch,
								boolean maxYScrollWhenTouch,
								boolean minYScrollWhenTouch,
								int diffX,
								int diffY,
								boolean enableScale
	){
		this.action = action;
		this.touchStartX = touchStartX;
		this.touchStartY = touchStartY;
		this.touchEndX = touchEndX;
		this.touchEndY = touchEndY;
		this.maxXScrollWhenTouch = maxXScrollWhenTouch;
		this.minXScrollWhenTouch = minXScrollWhenTouch;
		this.maxYScrollWhenTouch = maxYScrollWhenTouch;
		this.minYScrollWhenTouch = minYScrollWhenTouch;
		calculateX = diffX;
		calculateY = diffY;
		this.enableScale = enableScale;
	}

	public int getAction() {
		return action;
	}

	public int getTouchStartX() {
		return touchStartX;
	}

	public int getTouchStartY() {
		return touchStartY;
	}

	public int getTouchEndX() {
		return touchEndX;
	}

	public int getTouchEndY() {
		return touchEndY;
	}

	public boolean isMaxXScrollWhenTouch() {
		return maxXScrollWhenTouch;
	}

	public boolean isMinXScrollWhenTouch() {
		return minXScrollWhenTouch;
	}

	public boolean isMaxYScrollWhenTouch() {
		return maxYScrollWhenTouch;
	}

	public boolean isMinYScrollWhenTouch() {
		return minYScrollWhenTouch;
	}

	public int getCalculateX() {
		return calculateX;
	}

	public int getCalculateY() {
		return calculateY;
	}

	public boolean isEnableScale() {
		return enableScale;
	}
}
