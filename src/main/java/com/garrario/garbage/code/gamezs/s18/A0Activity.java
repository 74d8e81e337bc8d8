/*
 * Android screen whose onCreate only inflates its layout, plus standalone helpers that share no
 * state and need no call order. The helpers print fixed text to standard output, build new Date
 * objects, compare successive clock readings, or throw an unchecked exception wrapping a checked
 * one. onCreate calls none of them.
 */
package com.garrario.garbage.code.gamezs.s18;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before setContentView, and Android throws
		// SuperNotCalledException if an activity skips it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_s18_activity_a0);
	}


	/**
	 * Never reads greetings, so a null or empty array acts the same, and each call prints the same
	 * two lines.
	 */
	public static void printGreeting(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	/**
	 * Always throws a RuntimeException whose cause is the checked Exception "Failed", so no throws
	 * clause is needed.
	 */
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The first branch runs only if the wall clock is set back between reads. The equality test
	 * takes a third reading, so reads of 1000, then 1000, then 1001 fall through to the last
	 * branch.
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

	public static void printGreeting2(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	public static void printGreeting3(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	/**
	 * Each call returns a new mutable Date holding the current time in milliseconds.
	 */
	Date currentDate() {
		Date currentDate = new Date();
		return currentDate;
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

	Date currentDate2() {
		Date currentDate = new Date();
		return currentDate;
	}

	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate3() {
		Date currentDate = new Date();
		return currentDate;
	}

	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting4(String[] greetings) {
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

	public static void printGreeting5(String[] greetings) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
	}

	/**
	 * Both bodies are empty, so calling either method has no effect.
	 */
	void doNothing(){}
	void doNothing2(){}

}
