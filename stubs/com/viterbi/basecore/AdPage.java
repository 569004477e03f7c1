// Stand-in for the unserved ad SDK (com.viterbi.basecore): shows no ad.
package com.viterbi.basecore;

public enum AdPage { TAB_HOME, TAB_TWO, TAB_THREE, TAB_MY }
