/*
 * Creates an Android screen from the ab26 b1 layout and carries free-standing helpers beside it:
 * fixed-text printers, Date builders, wrapped-exception throwers, clock-read comparisons and seven
 * empty counting loops. No field or call ties them together, so their order does not matter.
 */
package com.garrario.garbage.code.gamezs.ab26;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_ab26_activity_b1);
	}

	/**
	 * Each call constructs a fresh Date, so a caller that changes the returned object with setTime
	 * alters only its own instance.
	 */
	Date currentDate1() {
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Example: before = 5000, second read 5000, third read 5001. 5000 < 5000 is false and 5001 ==
	 * 5000 is false, so the else message prints even though the clock had not moved at the first
	 * check.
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

	/**
	 * name is a local constant printed first, so each call writes nihaoya and then the joined
	 * Hello string.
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
	 * Callers catching RuntimeException see the wrapper; the original Exception with message
	 * Failed is reachable through getCause().
	 */
	void failWithError1() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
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

	public static void printGreeting5(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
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
