package com.lorvavan.chat.utility;

/**
 * The lock LocaleSetter takes while it creates its single instance.
 */
final class TimeTicker {
}
