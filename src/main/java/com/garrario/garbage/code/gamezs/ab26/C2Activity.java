/*
 * Builds an Android screen from the ab26 c2 layout, then lists helpers that depend neither on it
 * nor on one another: clock comparisons, Date factories, wrapped throws, fixed-text printers, and
 * four methods with empty bodies. There are no fields, so no state passes between calls and none
 * of them needs another to run first.
 */
package com.garrario.garbage.code.gamezs.ab26;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_ab26_activity_c2);
	}

	/**
	 * Up to three System.currentTimeMillis calls; because that value follows the wall clock rather
	 * than a monotonic source, a time adjustment between reads is what reaches the first branch.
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
	 * Equivalent to new Date(System.currentTimeMillis()); the instant is captured once, when the
	 * object is built.
	 */
	Date currentDate1() {
		Date currentDate = new Date();
		return currentDate;
	}

	Date currentDate2() {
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
	 * The message Failed sits on the inner exception; the wrapper's own message is that
	 * exception's toString().
	 */
	void failWithError1() {
		String error = "Failed";
		try {
			throw new Exception(error);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	Date currentDate3() {
		Date currentDate = new Date();
		return currentDate;
	}

	Date currentDate4() {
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

	Date currentDate5() {
		Date currentDate = new Date();
		return currentDate;
	}

	Date currentDate6() {
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Static and public, so any class can call it, before onCreate or with no Activity at all.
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
	 * Empty body: a call returns at once with no effect.
	 */
	void placeholder1() {
	}

	void placeholder2() {
	}

	void placeholder3() {
	}

	void placeholder4() {
	}

}
