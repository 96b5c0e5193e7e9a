package com.torverel.billing;

public final class R$string {
}
