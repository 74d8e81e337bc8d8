/*
 * Shows its layout resource when the Android screen is created; every other method is a standalone
 * helper that nothing in this file calls. The helpers repeat a few shapes: printing fixed strings,
 * returning a fresh Date, throwing a wrapped exception, comparing clock reads, and a ten-pass loop
 * with an empty body. With no fields, they share no state and need no call order.
 */
package com.garrario.garbage.code.gamezs.a0;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

	/**
	 * The super call comes first, as Android requires; without it the framework throws
	 * SuperNotCalledException.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_a0_activity_d3);
	}

	/**
	 * Static, so it runs without an instance; args is not read. The second line prints
	 * Hello1111111111111111111, joined at compile time with no space between the parts.
	 */
	public static void printGreeting1(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	public static void printGreeting2(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	/**
	 * Always throws: the checked Exception is caught at once and rethrown unchecked, so callers
	 * need no throws clause; getMessage() on the wrapper gives java.lang.Exception: Failed and
	 * getCause() holds the original.
	 */
	void failWithError1() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate1() {
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Each branch test reads the clock again. With before = 1000, a second read of 1000 skips the
	 * first branch; a third read of 1000 prints the second message, while 1001 reaches the else.
	 * The first branch needs the wall clock to step backwards between reads.
	 */
	void compareClockTime1() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time 42124, woo 1221312!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Tsdsad!");
		} else {
			System.out.println("asdasda");
		}
	}

	public static void printGreeting3(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	Date currentDate2() {
		Date currentDate = new Date();
		return currentDate;
	}

	Date currentDate3() {
		Date currentDate = new Date();
		return currentDate;
	}

	void compareClockTime2() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time 42124, woo 1221312!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Tsdsad!");
		} else {
			System.out.println("asdasda");
		}
	}

	void failWithError2() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWithError3() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithError4() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting4(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	Date currentDate4() {
		Date currentDate = new Date();
		return currentDate;
	}

	void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printGreeting5(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	void compareClockTime3() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time 42124, woo 1221312!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Tsdsad!");
		} else {
			System.out.println("asdasda");
		}
	}

	public static void printGreeting6(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

}
