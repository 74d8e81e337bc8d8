/*
 * Sets an Android screen's content to the ab26 e4 layout on creation; the other methods are
 * isolated helpers for printing fixed text, making Dates, throwing wrapped exceptions, comparing
 * clock reads and running seven empty ten-pass loops. None of them reads or writes shared state.
 */
package com.garrario.garbage.code.gamezs.ab26;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {

	/**
	 * Called by the framework, not by the helpers below; it is the only method here tied to the
	 * Activity lifecycle.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_ab26_activity_e4);
	}

	public static void printGreeting1(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	/**
	 * The strict less-than test needs a read at least one millisecond below before; equal or later
	 * reads move on to the next test.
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

	Date currentDate1() {
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Never returns, so any code after a call to it runs only if the caller catches the
	 * RuntimeException.
	 */
	void failWithError1() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting2(String args[]) {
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

	public static void printGreeting3(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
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

	Date currentDate5() {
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

	public static void printGreeting5(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	/**
	 * Ten checks pass; the eleventh, with i = 10, fails and ends the loop.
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

	void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countToTen6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countToTen7() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
