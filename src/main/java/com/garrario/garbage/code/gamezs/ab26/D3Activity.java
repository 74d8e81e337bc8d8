/*
 * Displays the ab26 d3 layout when the Android screen is created and adds helper methods around it
 * that print fixed strings, return Date objects, throw wrapped exceptions, compare clock reads, or
 * count to ten with an empty body. They share no field and none calls another, so each stands
 * alone.
 */
package com.garrario.garbage.code.gamezs.ab26;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

/**
 * Same simple name as the a0 D3Activity; the package keeps the two apart and each loads its own
 * layout.
 */
public class D3Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_ab26_activity_d3);
	}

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
	 * Holds the current instant as milliseconds since the epoch; time zone and formatting apply
	 * only when the Date is printed.
	 */
	Date currentDate1() {
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * RuntimeException(Throwable) keeps the inner exception and its stack trace in the cause
	 * chain.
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

	public static void printGreeting3(String args[]) {
		String name = "nihaoya";
		System.out.println(name);
		System.out.println("Hello" + "1111111111111111111");
	}

	Date currentDate3() {
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * If the clock holds still across all reads, the equality branch prints; any forward tick
	 * before the third read sends control to the else.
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

	Date currentDate5() {
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * The loop variable i is scoped to the loop, so the method returns nothing and changes no
	 * field.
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

}
