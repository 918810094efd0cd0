/*
 * Holds one player's fetched stats as public fields with getters and setters, all zero until set;
 * getStat lets callers read any stat as a double by passing a StatType value.
 */
package me.renlerio.donutextras.DonutAPI.PlayerData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PlayerData {
    public float money;
    public int shards;
    public int kills;
    public int deaths;
    public float sellmoney;
    public int shopmoney;

    public PlayerData() {
    }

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

    /**
     * Widens the int and float stats to double, and NONE yields 0. The switch expression must
     * cover every StatType constant, so adding a constant without a case here stops compilation.
     */
    public double getStat(StatType statType) {
        return switch (statType) {
            case DEATHS -> getDeaths();
            case KILLS -> getKills();
            case MONEY -> getMoney();
            case SHARDS -> getShards();
            case SELL_MONEY -> getSellmoney();
            case SHOP_MONEY -> getShopmoney();
            case NONE -> 0;
        };
    }
}
