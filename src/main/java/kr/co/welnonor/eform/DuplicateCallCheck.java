package kr.co.welnonor.eform;

/**
 * 지정한 시간 안에 다시 호출되었는지 확인하는 싱글톤
 */
public class DuplicateCallCheck
{
	private static final DuplicateCallCheck instance = new DuplicateCallCheck();

	/** 마지막으로 통과한 호출 시각(ms) */
	private long lastCallTime = 0;

	private DuplicateCallCheck()
	{
	}

	public static DuplicateCallCheck getInstance()
	{
		return instance;
	}

	/**
	 * 마지막으로 통과한 호출로부터 지정한 시간 안에 다시 호출되면 true를 반환하고,
	 * 그렇지 않으면 호출 시각을 기록한 후 false를 반환함
	 * @param millisecond 중복호출 방지 대기 시간(ms)
	 */
	public synchronized boolean isDuplicateCall(long millisecond)
	{
		long now = System.currentTimeMillis();
		if (now - lastCallTime < millisecond) {
			return true;
		}
		lastCallTime = now;
		return false;
	}
}
