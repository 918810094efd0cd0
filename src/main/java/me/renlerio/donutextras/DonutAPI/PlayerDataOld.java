/*
 * Holds one player's stats as plain mutable fields: money and sell money as floats, and shards,
 * kills, deaths and shop money as ints. Each getter returns its field and each setter overwrites
 * it without checks, so zero or negative values are stored as given.
 */
package me.renlerio.donutextras.DonutAPI;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PlayerDataOld {
    public float money;
    public int shards;
    public int kills;
    public int deaths;
    /**
     * A float like money, so very large sums keep only about seven significant digits, unlike the
     * int shop money below.
     */
    public float sellmoney;
    public int shopmoney;
    public int getDeaths() {
        return deaths;
    }

    public int getKills() {
        return kills;
    }

    public float getMoney() {
        return money;
    }

    public float getSellmoney() {
        return sellmoney;
    }

    public int getShards() {
        return shards;
    }

    public int getShopmoney() {
        return shopmoney;
    }

    public void setDeaths(int deaths) {
        this.deaths = deaths;
    }

    public void setKills(int kills) {
        this.kills = kills;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setSellmoney(float sellmoney) {
        this.sellmoney = sellmoney;
    }

    public void setShards(int shards) {
        this.shards = shards;
    }


    public void setShopmoney(int shopmoney) {
        this.shopmoney = shopmoney;
    }
}
