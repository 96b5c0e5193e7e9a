package com.torverel.itc;

public final class R$animator {
}
