/*
 * Loads the a0 layout into an Android screen when created; the rest are self-contained helpers
 * with no fields between them. Eight of them throw a wrapped failure, five run an empty ten-pass
 * loop, three compare clock reads, three return the current Date and one prints fixed text, and
 * none calls another.
 */
package com.garrario.garbage.code.gamezs.ab26;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {

	/**
	 * savedInstanceState is null on a fresh start and is only passed on to the superclass here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_ab26_activity_a0);
	}

	/**
	 * The try block can only end by throwing, so the catch always runs and turns the checked
	 * failure into an unchecked one that carries it as its cause.
	 */
	void failWithError1() {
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

	void failWithError2() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	void countToTen3() {
		for (int i = 0; i < 10; i++) {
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

	void failWithError5() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Prints exactly one of three fixed messages, chosen by whether the later reads fall below,
	 * equal or rise above before.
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

	Date currentDate1() {
		Date currentDate = new Date();
		return currentDate;
	}

	void failWithError6() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate2() {
		Date currentDate = new Date();
		return currentDate;
	}

	void failWithError7() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithError8() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	/**
	 * Writes two lines to standard output; on Android that stream is routed to logcat.
	 */
	public static void printGreeting1(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	Date currentDate3() {
		Date currentDate = new Date();
		return currentDate;
	}

}
