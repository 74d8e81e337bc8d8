/*
 * Android screen that sets its layout on creation and nothing more, followed by helpers that keep
 * no state between calls. The clock-based helpers take several currentTimeMillis readings and
 * print one of three messages. The others build a Date, print two fixed lines, throw a
 * RuntimeException wrapping a checked Exception, or count to ten with no body.
 */
package com.garrario.garbage.code.gamezs.s18;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Skipping this super call makes Android throw SuperNotCalledException after onCreate
		// returns.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_s18_activity_d3);
	}

	/**
	 * The Date is created on every call and never cached, so its value is the time of this call.
	 */
	Date currentDate() {
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Output is the same two lines whatever greetings holds, including null.
	 */
	public static void printGreeting(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	/**
	 * The wrapping RuntimeException takes its message from the cause's toString,
	 * "java.lang.Exception: Failed", not just "Failed".
	 */
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * day1 is the first of up to three reads. Because each comparison re-reads the clock, the
	 * branch chosen reflects two separate later instants, not one.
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

	public static void printGreeting2(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	Date currentDate2() {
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

	public static void printGreeting3(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	public static void printGreeting4(String[] greetings) {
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

	/**
	 * This is the same three-way clock comparison, and the first message appears only if the
	 * system clock moves backward between reads.
	 */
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

	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static helper that prints directly through System.out.println with no formatting.
	 */
	public static void printGreeting5(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	void countLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The loop bound of 10 is fixed, and with an empty body the method returns once i reaches 10.
	 */
	void countLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
