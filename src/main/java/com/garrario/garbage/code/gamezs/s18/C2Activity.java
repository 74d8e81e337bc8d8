/*
 * Android screen whose onCreate inflates its layout, while the remaining methods are
 * self-contained helpers with no shared fields or required order. They throw a wrapped exception,
 * return the current time, print fixed lines, pick one of three messages from clock readings, or
 * run an empty ten-step loop.
 */
package com.garrario.garbage.code.gamezs.s18;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run first, because Android checks that subclasses call through to it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_s18_activity_c2);
	}

	/**
	 * No path returns normally: the throw inside try is always caught and rethrown as a
	 * RuntimeException with it as the cause.
	 */
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate() {
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Three clock reads decide the message. A clock set back before the second read gives the
	 * first message, a third read still equal to day1 gives the second, and anything else gives
	 * the last.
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
	 * Static, so it needs no activity instance, and the array is never read.
	 */
	public static void printGreeting(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	/**
	 * Returns a distinct Date on each call, so two calls in the same millisecond give equal but
	 * separate objects.
	 */
	Date currentDate2() {
		Date currentDate = new Date();
		return currentDate;
	}

	void throwFailure3() {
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

	void throwFailure4() {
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

	Date currentDate3() {
		Date currentDate = new Date();
		return currentDate;
	}

	public static void printGreeting2(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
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

	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate4() {
		Date currentDate = new Date();
		return currentDate;
	}

	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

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

	/**
	 * Makes ten empty iterations with i from 0 to 9, and nothing is returned or stored.
	 */
	void countLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
