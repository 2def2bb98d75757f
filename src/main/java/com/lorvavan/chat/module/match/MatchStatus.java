/*
 * Five match states: initial, loading, result shown, result and no card.
 */
package com.lorvavan.chat.module.match;

public enum MatchStatus {

    // 初始的状态
    NORMAL,

    // 加载中
    MATCH_LOADING,

    MATCH_RESULT_SHOW,

    MATCH_RESULT,

    MATCH_NO_CARD
}
