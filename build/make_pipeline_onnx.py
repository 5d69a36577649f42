#!/usr/bin/env python3
"""Writes src/main/res/raw/pipeline.onnx, the plug-in's gate-evaluation model (R.raw.pipeline).

MLAlgorithm feeds one float tensor [1, 31] (30 RSSI readings, 5 per antenna 1..6, then the
manufacturer code) and reads output 1 as a sequence of maps {class: probability}, taking class 1
("at the gate"). The model is a linear classifier on the summed RSSI (class 1 gets
0.05 * sum + 100, class 0 the negative; softmax), so a phone with readings stronger than about
-66.7 dBm on average is at the gate, followed by ZipMap, as a scikit-learn pipeline exports it.
Custom metadata "version" names the model version. Plain protobuf encoding, no onnx package needed.
"""
import os
import struct

def varint(n):
    out = b""
    n &= (1 << 64) - 1
    while True:
        b = n & 0x7F
        n >>= 7
        if n:
            out += bytes([b | 0x80])
        else:
            return out + bytes([b])

def key(field, wire):
    return varint((field << 3) | wire)

def f_int(field, n):
    return key(field, 0) + varint(n)

def f_bytes(field, data):
    if isinstance(data, str):
        data = data.encode()
    return key(field, 2) + varint(len(data)) + data

def f_float(field, x):
    return key(field, 5) + struct.pack("<f", x)

def attr_ints(name, values):
    return b"".join([f_bytes(1, name)] + [f_int(8, v) for v in values] + [f_int(20, 7)])

def attr_floats(name, values):
    return b"".join([f_bytes(1, name)] + [f_float(7, v) for v in values] + [f_int(20, 6)])

def attr_string(name, value):
    return f_bytes(1, name) + f_bytes(4, value) + f_int(20, 3)

def node(inputs, outputs, op, domain, attrs):
    return b"".join([f_bytes(1, i) for i in inputs] + [f_bytes(2, o) for o in outputs]
                    + [f_bytes(3, op), f_bytes(4, op), f_bytes(7, domain)]
                    + [f_bytes(5, a) for a in attrs])

def dim(value=None, param=None):
    return f_bytes(1, f_int(1, value) if value is not None else f_bytes(2, param))

def tensor_type(elem, dims):
    return f_bytes(1, f_int(1, elem) + f_bytes(2, b"".join(dims)))

def value_info(name, type_proto):
    return f_bytes(1, name) + f_bytes(2, type_proto)

FLOAT, INT64 = 1, 7
features = 31
class1 = [0.05] * 30 + [0.0]
class0 = [-w for w in class1]
linear = node(["X"], ["label", "probabilities"], "LinearClassifier", "ai.onnx.ml", [
    attr_ints("classlabels_ints", [0, 1]),
    attr_floats("coefficients", class0 + class1),
    attr_floats("intercepts", [-100.0, 100.0]),
    attr_string("post_transform", "SOFTMAX"),
])
zipmap = node(["probabilities"], ["output_probability"], "ZipMap", "ai.onnx.ml", [
    attr_ints("classlabels_int64s", [0, 1]),
])
map_type = f_bytes(5, f_int(1, INT64) + f_bytes(2, tensor_type(FLOAT, [])))
seq_of_maps = f_bytes(4, f_bytes(1, map_type))
graph = b"".join([
    f_bytes(1, linear), f_bytes(1, zipmap), f_bytes(2, "pipeline"),
    f_bytes(11, value_info("X", tensor_type(FLOAT, [dim(param="N"), dim(value=features)]))),
    f_bytes(12, value_info("label", tensor_type(INT64, [dim(param="N")]))),
    f_bytes(12, value_info("output_probability", seq_of_maps)),
])
model = b"".join([
    f_int(1, 8), f_bytes(2, "make_pipeline_onnx.py"), f_bytes(7, graph),
    f_bytes(8, f_bytes(1, "") + f_int(2, 13)),
    f_bytes(8, f_bytes(1, "ai.onnx.ml") + f_int(2, 1)),
    f_bytes(14, f_bytes(1, "version") + f_bytes(2, "1.0.0")),
])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.join(root, "src", "main", "res", "raw", "pipeline.onnx")
with open(out, "wb") as f:
    f.write(model)
print(out, len(model), "bytes")
