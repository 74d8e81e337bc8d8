/*
 * Android screen that inflates its layout in onCreate, plus stateless helpers that can be called
 * in any order. Each helper does one fixed thing: spins a local counter, prints set text, returns
 * the current time as a Date, branches on clock reads, or throws.
 */
package com.garrario.garbage.code.gamezs.s18;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Calling through to the Activity superclass first is mandatory, and the layout is
		// inflated only after that call returns.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_s18_activity_b1);
	}


	/**
	 * Catches its own checked Exception at once and rethrows it wrapped, so callers get an
	 * unchecked exception whose getCause() is the original.
	 */
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * i runs 0 through 9, giving ten passes over an empty body, and the counter is local, so
	 * nothing outside the method changes.
	 */
	void countLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * currentTimeMillis follows the wall clock, which can be adjusted, so a later read below day1
	 * is possible. The == test reads the clock again rather than reusing the earlier value.
	 */
	void checkClock() {
		long day1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < day1) {
			System.out.println("Time 42124, woo 1221312!");
		} else if (System.currentTimeMillis() == day1) {
			System.out.println("Tsdsad!");
		} else {
			System.out.println("asdasda");
		}
	}

	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The greetings argument is ignored, so passing null is harmless, and two fixed lines go to
	 * System.out.
	 */
	public static void printGreeting(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A new Date is built per call, so callers may mutate it without affecting one another.
	 */
	Date currentDate() {
		Date currentDate = new Date();
		return currentDate;
	}

	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock2() {
		long day1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < day1) {
			System.out.println("Time 42124, woo 1221312!");
		} else if (System.currentTimeMillis() == day1) {
			System.out.println("Tsdsad!");
		} else {
			System.out.println("asdasda");
		}
	}

	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock3() {
		long day1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < day1) {
			System.out.println("Time 42124, woo 1221312!");
		} else if (System.currentTimeMillis() == day1) {
			System.out.println("Tsdsad!");
		} else {
			System.out.println("asdasda");
		}
	}

	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		Date currentDate = new Date();
		return currentDate;
	}

	public static void printGreeting2(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	public static void printGreeting3(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock4() {
		long day1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < day1) {
			System.out.println("Time 42124, woo 1221312!");
		} else if (System.currentTimeMillis() == day1) {
			System.out.println("Tsdsad!");
		} else {
			System.out.println("asdasda");
		}
	}

	/**
	 * Like currentDate, this returns a fresh Date on every call.
	 */
	Date currentDate3() {
		Date currentDate = new Date();
		return currentDate;
	}

}
