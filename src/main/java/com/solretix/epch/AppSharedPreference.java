package com.solretix.epch;

/**
 * The app's stored preferences, handed to RequestPresenter; no screen stores any yet.
 */
public class AppSharedPreference {
}
