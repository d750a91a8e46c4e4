/*
 * Serializable value object for a viewer action, holding the form's open sequence, its name and
 * the action text; release drops both strings.
 */
package kr.co.welnonor.eform.information;

import java.io.Serializable;

import kr.co.welnonor.eform.util.IRelease;

/**
 * 뷰어 액션 이벤트 수신시 전달용 변수를 제공하기 위한 클래스
 */
public class ViewerActionEventData implements Serializable, IRelease {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays -1 until a sequence is set.
	 */
	private int formOpenSequence = -1;
	private String formName = "";
	/** 발생한 뷰어 액션 */
	private String viewerAction = "";

	public void setFormOpenSequence(int formOpenSequence) {
		this.formOpenSequence = formOpenSequence;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public void setViewerAction(String viewerAction) {
		this.viewerAction = viewerAction;
	}

	public int getFormOpenSequence() {
		return formOpenSequence;
	}

	public String getFormName() {
		return formName;
	}

	public String getViewerAction() {
		return viewerAction;
	}

	/**
	 * After this, getFormName and getViewerAction return null, while the open sequence keeps its
	 * value.
	 */
	@Override
	public void release() {
		formName = null;
		viewerAction = null;
	}
}
