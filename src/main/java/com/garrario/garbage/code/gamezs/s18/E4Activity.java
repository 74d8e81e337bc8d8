/*
 * Android screen whose onCreate inflates a layout, with helper methods that neither read nor write
 * fields and so can run in any order. The helpers return new Date objects, print fixed strings,
 * branch on repeated clock reads, throw a wrapped exception, or loop ten times over an empty body.
 * onCreate invokes none of them.
 */
package com.garrario.garbage.code.gamezs.s18;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Call the base implementation before inflating the layout, since Android enforces the
		// super call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_s18_activity_e4);
	}

	/**
	 * Wraps the current wall-clock time in a fresh object on each call.
	 */
	Date currentDate() {
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Checked exceptions cannot escape without a throws clause, so this one is wrapped in
	 * RuntimeException and always propagates to the caller.
	 */
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Example: with day1 = 500, a second read of 501 fails the < test and a third read of 502
	 * fails ==, so the last message prints. The middle message needs the third read to still equal
	 * 500.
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

	Date currentDate2() {
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * greetings may be null or empty, because it is not read.
	 */
	public static void printGreeting(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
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

	Date currentDate3() {
		Date currentDate = new Date();
		return currentDate;
	}

	Date currentDate4() {
		Date currentDate = new Date();
		return currentDate;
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

	void throwFailure2() {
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

	void checkClock5() {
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
	 * The middle branch compares day1 with a third read taken after the < test, not with the read
	 * that test used.
	 */
	void checkClock6() {
		long day1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < day1) {
			System.out.println("Time 42124, woo 1221312!");
		} else if (System.currentTimeMillis() == day1) {
			System.out.println("Tsdsad!");
		} else {
			System.out.println("asdasda");
		}
	}

	public static void printGreeting2(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	public static void printGreeting3(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	/**
	 * Each returned Date is independent, so mutating it affects no later call.
	 */
	Date currentDate5() {
		Date currentDate = new Date();
		return currentDate;
	}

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
	 * Runs ten empty iterations and returns, and i is scoped to the loop.
	 */
	void countLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
