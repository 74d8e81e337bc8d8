/*
 * Sets up an Android screen from its own layout when created and otherwise holds independent
 * helpers that print fixed text, build Date objects, throw wrapped exceptions, compare successive
 * clock reads, or loop ten times with an empty body. Nothing in the file calls the helpers and no
 * field links them, so each can be invoked alone and in any order.
 */
package com.garrario.garbage.code.gamezs.a0;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {

	/**
	 * Inflates the e4 layout from the a0 resources, a different layout from the one the same-named
	 * class in the ab26 package loads.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_a0_activity_e4);
	}

	/**
	 * No path returns normally; the RuntimeException wraps the checked one, so a stack trace shows
	 * both, ending with Caused by: java.lang.Exception: Failed.
	 */
	void failWithError1() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting1(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	/**
	 * before holds the first read, but the two comparisons each take a fresh read, so a read that
	 * passes the first test can still differ from before at the second and land in the else.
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

	/**
	 * new Date() stamps the current time in milliseconds since the epoch; two calls in the same
	 * millisecond give equal but distinct objects.
	 */
	Date currentDate1() {
		Date currentDate = new Date();
		return currentDate;
	}

	Date currentDate2() {
		Date currentDate = new Date();
		return currentDate;
	}

	public static void printGreeting2(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	Date currentDate3() {
		Date currentDate = new Date();
		return currentDate;
	}

	void failWithError2() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate4() {
		Date currentDate = new Date();
		return currentDate;
	}

	void failWithError3() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	public static void printGreeting3(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	void compareClockTime4() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time 42124, woo 1221312!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Tsdsad!");
		} else {
			System.out.println("asdasda");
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

	void compareClockTime5() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time 42124, woo 1221312!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Tsdsad!");
		} else {
			System.out.println("asdasda");
		}
	}

	/**
	 * The counter stops after i = 9 because the test is strictly less than 10; the empty body
	 * leaves the method with no effect.
	 */
	void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
